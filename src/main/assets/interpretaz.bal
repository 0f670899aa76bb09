# layout interpretaz (article page): name type parent colour
pbase Panel - #FFF9E2CA
